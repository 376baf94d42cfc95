// Stand-in for the host's net.minecraftforge.event.entity.item.ItemTossEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.item;

public class ItemTossEvent extends ItemEvent
{
}
