package project.studio.manametalmod.produce.brewing;

/**
 * A brewed drink's effect that a player carries (NbtMagic.buffs holds two).
 */
public class Buff {
}
