package project.studio.manametalmod.world.peacecity;

/**
 * The stages of the Peace Academy tutorial, in the order they are met. Saved by ordinal: add new
 * stages at the end.
 */
public enum PeaceAcademyTutorialType {
	/**
	 * Must stay first. startPeaceAcademyTutorial moves a player on only from None.
	 */
	None,
	SpawnSnake,
	SpawnGirl,
	SpawnFox,
	SpawnNPCFinish,
	SpawnScarecrow,
	SpawnMonster,
	Chat_UseSP,
	Chat_AvoidTrap,
	Chat_KnowLoot,
	Chat_UseKey,
	Chat_ChooseCareer,
	Chat_UseWeapon,
	Chat_AttackScarecrow,
	Chat_CompleteGirl,
	Chat_HealSelf,
	Chat_FoodAndWater,
	Chat_Trauma,
	Chat_Fatigue,
	Chat_Temperature,
	Chat_FoodRot,
	Chat_CompleteFox;
}
