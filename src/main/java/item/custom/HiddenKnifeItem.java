/*
 * Plain Item subclass adding no behaviour; properties pass straight to Item.
 */
package item.custom;

import net.minecraft.world.item.Item;

public class HiddenKnifeItem extends Item {

    public HiddenKnifeItem(Properties props) {
        super(props);
    }
}
