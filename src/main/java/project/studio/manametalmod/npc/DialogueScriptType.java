/*
 * Names each scripted dialogue: None, Custom, then the PeaceAcademy steps ending at
 * PeaceAcademy_Finish. Each step before Finish has a base entry followed by a Create entry, and
 * five steps also have a Closed entry.
 */
package project.studio.manametalmod.npc;

/**
 * The scripted dialogues DialogueScriptM3 can show. MessageDialogueScript sends them by ordinal, so
 * new ones go at the end.
 */
public enum DialogueScriptType
{
	None,
	Custom,
	PeaceAcademy_SpawnSnake,
	PeaceAcademy_SpawnSnakeCreate,
	PeaceAcademy_UseSP,
	PeaceAcademy_UseSPCreate,
	PeaceAcademy_AvoidTrap,
	PeaceAcademy_AvoidTrapCreate,
	PeaceAcademy_KnowLoot,
	PeaceAcademy_KnowLootCreate,
	PeaceAcademy_UseKey,
	PeaceAcademy_UseKeyCreate,
	PeaceAcademy_SpawnGirl,
	PeaceAcademy_SpawnGirlCreate,
	PeaceAcademy_ChooseCareer,
	PeaceAcademy_ChooseCareerCreate,
	PeaceAcademy_UseWeapon,
	PeaceAcademy_UseWeaponCreate,
	PeaceAcademy_AttackScarecrow,
	PeaceAcademy_AttackScarecrowCreate,
	PeaceAcademy_CompleteGirl,
	PeaceAcademy_CompleteGirlCreate,
	PeaceAcademy_SpawnFox,
	PeaceAcademy_SpawnFoxCreate,
	PeaceAcademy_HealSelf,
	PeaceAcademy_HealSelfCreate,
	PeaceAcademy_FoodAndWater,
	PeaceAcademy_FoodAndWaterCreate,
	PeaceAcademy_FoodAndWaterClosed,
	PeaceAcademy_Trauma,
	PeaceAcademy_TraumaCreate,
	PeaceAcademy_TraumaClosed,
	PeaceAcademy_Fatigue,
	PeaceAcademy_FatigueCreate,
	PeaceAcademy_FatigueClosed,
	PeaceAcademy_Temperature,
	PeaceAcademy_TemperatureCreate,
	PeaceAcademy_TemperatureClosed,
	PeaceAcademy_FoodRot,
	PeaceAcademy_FoodRotCreate,
	PeaceAcademy_FoodRotClosed,
	PeaceAcademy_CompleteFox,
	PeaceAcademy_CompleteFoxCreate,
	/**
	 * Ordinals follow the listed order: None is 0, Custom 1, PeaceAcademy_SpawnSnake 2 and
	 * PeaceAcademy_Finish 43.
	 */
	PeaceAcademy_Finish
}
