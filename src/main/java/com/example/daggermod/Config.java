/*
 * Defines the mod's config spec, built from a builder with no options.
 */
package com.example.daggermod;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
