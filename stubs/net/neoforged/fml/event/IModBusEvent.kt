// FML stand-in.
package net.neoforged.fml.event

interface IModBusEvent
