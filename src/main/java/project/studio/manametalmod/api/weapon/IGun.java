package project.studio.manametalmod.api.weapon;

/**
 * A gun: the reload key fills it with bullets (BulletType).
 */
public interface IGun extends IWeapon
{
}
