/*
 * Builds NPC dialogue sequences on the client and shows them. doDialogue maps a DialogueScriptType
 * to an ordered list of DialogueObject lines. Each line is keyed by a string and given a freshly
 * built EntityStoryNPCTutorial, and the list is handed with the player to a new GuiNpcChatEntity;
 * the Custom type instead looks up a prepared list in customScript. Each call records its
 * arguments in three static fields so doLastDialogue can replay the same sequence.
 * loadDialogueScript fills languageMap from a key=value resource file for one language, falling
 * back to en_US when that file yields nothing, and readResourceWithEncoding does the parsing. All
 * state is static and shared by every caller.
 */
package project.studio.manametalmod.npc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.world.peacecity.EntityStoryNPCTutorial;
import project.studio.manametalmod.world.peacecity.PeaceAcademyTutorial;

public class DialogueScriptM3
{
	/**
	 * Key-to-text table filled by loadDialogueScript. It stays null until that method runs, and
	 * each load replaces it as a whole rather than merging into it.
	 */
	public static Map<String, String> languageMap;
	/**
	 * Prepared dialogue lists for the Custom type, looked up by the key passed to doDialogue. The
	 * map reference is final but its contents can be changed by any code; nothing shown here adds
	 * entries.
	 */
	public static final Map<String, List<DialogueObject>> customScript = new HashMap<>();

	/**
	 * Type of the most recent doDialogue call, stored as None when the argument was null. It
	 * starts as None, so calling doLastDialogue before any dialogue opens nothing.
	 */
	public static DialogueScriptType lastscrip = DialogueScriptType.None;
	/**
	 * Key of the most recent call; only the Custom branch reads it.
	 */
	public static String lastKey = "";
	/**
	 * Entity id of the most recent call, -1 before any call. doDialogue stores it, but no branch
	 * here reads it.
	 */
	public static int lastEntityID = -1;

	/** 再次执行上次的话语 */
	public final static void doLastDialogue()
	{
		// Passes the stored values back through doDialogue, which rewrites the same three fields
		// with identical values, so repeated replays stay stable. A stored None type returns
		// without opening anything.
		doDialogue(lastscrip, lastEntityID, lastKey);
	}

	/**
	 * Builds the line list for the given type and opens it. The fields are updated before the
	 * switch, so even a None type or an unknown Custom key becomes the replay target. Each
	 * non-Custom case appends lines in display order, then its break leads to the single open call
	 * at the end. Lines are built fresh on every call, including new NPC entities, so no state
	 * carries over between showings.
	 */
	public final static void doDialogue(DialogueScriptType type, int entityID, String key)
	{
		// The player is read before any check, and its world (field_70170_p) is passed to every
		// NPC built below.
		final EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
		// Collects the lines; 16 is only the initial capacity, and the largest case adds six
		// lines.
		final List<DialogueObject> list = new ArrayList<DialogueObject>(16);
		// A null type is stored as None, so the switch and later replays never see null.
		lastscrip = type == null ? DialogueScriptType.None : type;
		lastKey = key;
		lastEntityID = entityID;
		// Switches on the stored value, not the argument, so a null type behaves exactly like
		// None.
		switch (lastscrip)
		{
		// None opens nothing, but it has still overwritten the replay fields above.
		case None:
		{
			return;
		}
		// Custom returns directly and never reaches the shared open call. The stored list object
		// itself is passed to the GUI, and a missing key opens nothing.
		case Custom:
		{
			if (customScript.containsKey(key))
				Minecraft.func_71410_x().func_147108_a(new GuiNpcChatEntity(p, customScript.get(key)));
			return;
		}
		// Base cases add the numbered lines _0, _1, ... in order. Every line in the SpawnSnake
		// through UseKeyCreate groups builds its EntityStoryNPCTutorial with the constant 0 and
		// false.
		case PeaceAcademy_SpawnSnake:
		{
			list.add(new DialogueObject("PeaceAcademy_SpawnSnake_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_SpawnSnake_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			break;
		}
		// Each Create variant reuses the base lines and adds one extra Create_0 line. Spawn
		// variants put it first and the others put it last. For example, SpawnSnakeCreate shows
		// SpawnSnakeCreate_0, then SpawnSnake_0, then SpawnSnake_1.
		case PeaceAcademy_SpawnSnakeCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_SpawnSnakeCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_SpawnSnake_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_SpawnSnake_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			break;
		}
		case PeaceAcademy_UseSP:
		{
			list.add(new DialogueObject("PeaceAcademy_UseSP_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_UseSP_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_UseSP_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			break;
		}
		case PeaceAcademy_UseSPCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_UseSP_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_UseSP_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_UseSP_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_UseSPCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			break;
		}
		case PeaceAcademy_AvoidTrap:
		{
			list.add(new DialogueObject("PeaceAcademy_AvoidTrap_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			break;
		}
		case PeaceAcademy_AvoidTrapCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_AvoidTrap_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_AvoidTrapCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			break;
		}
		case PeaceAcademy_KnowLoot:
		{
			list.add(new DialogueObject("PeaceAcademy_KnowLoot_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_KnowLoot_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_KnowLoot_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			break;
		}
		case PeaceAcademy_KnowLootCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_KnowLoot_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_KnowLoot_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_KnowLoot_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_KnowLootCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			break;
		}
		case PeaceAcademy_UseKey:
		{
			list.add(new DialogueObject("PeaceAcademy_UseKey_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_UseKey_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_UseKey_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			break;
		}
		case PeaceAcademy_UseKeyCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_UseKey_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_UseKey_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_UseKey_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_UseKeyCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			break;
		}
		case PeaceAcademy_SpawnGirl:
		{
			// SpawnGirl through CompleteGirlCreate build their NPC with the constant 1 instead of
			// 0.
			list.add(new DialogueObject("PeaceAcademy_SpawnGirl_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_SpawnGirl_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			break;
		}
		case PeaceAcademy_SpawnGirlCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_SpawnGirlCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_SpawnGirl_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_SpawnGirl_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			break;
		}
		case PeaceAcademy_ChooseCareer:
		{
			list.add(new DialogueObject("PeaceAcademy_ChooseCareer_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_ChooseCareer_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_ChooseCareer_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			// The final line carries a DialogueEventCareer, attached with setEvent after
			// setNPCEntity on the same object.
			list.add(new DialogueObject("PeaceAcademy_ChooseCareer_3").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)).setEvent(new PeaceAcademyTutorial.DialogueEventCareer()));
			break;
		}
		case PeaceAcademy_ChooseCareerCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_ChooseCareer_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_ChooseCareer_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_ChooseCareer_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_ChooseCareer_3").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			// In the Create variant the event moves from ChooseCareer_3 to the added last line, so
			// only one line in the list carries it.
			list.add(new DialogueObject("PeaceAcademy_ChooseCareerCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)).setEvent(new PeaceAcademyTutorial.DialogueEventCareer()));
			break;
		}
		case PeaceAcademy_UseWeapon:
		{
			list.add(new DialogueObject("PeaceAcademy_UseWeapon_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_UseWeapon_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			// Same pattern as ChooseCareer, with a DialogueEventSKill on the last line;
			// UseWeaponCreate again moves it to its extra final line.
			list.add(new DialogueObject("PeaceAcademy_UseWeapon_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)).setEvent(new PeaceAcademyTutorial.DialogueEventSKill()));
			break;
		}
		case PeaceAcademy_UseWeaponCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_UseWeapon_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_UseWeapon_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_UseWeapon_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_UseWeaponCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)).setEvent(new PeaceAcademyTutorial.DialogueEventSKill()));
			break;
		}
		case PeaceAcademy_AttackScarecrow:
		{
			list.add(new DialogueObject("PeaceAcademy_AttackScarecrow_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_AttackScarecrow_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			break;
		}
		case PeaceAcademy_AttackScarecrowCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_AttackScarecrow_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_AttackScarecrow_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_AttackScarecrowCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			break;
		}
		case PeaceAcademy_CompleteGirl:
		{
			list.add(new DialogueObject("PeaceAcademy_CompleteGirl_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_CompleteGirl_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			break;
		}
		case PeaceAcademy_CompleteGirlCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_CompleteGirl_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_CompleteGirl_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_CompleteGirlCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			break;
		}
		case PeaceAcademy_SpawnFox:
		{
			// SpawnFox through the Closed cases build their NPC with the constant 2.
			list.add(new DialogueObject("PeaceAcademy_SpawnFox_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_SpawnFox_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_SpawnFoxCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_SpawnFoxCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_SpawnFox_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_SpawnFox_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_HealSelf:
		{
			list.add(new DialogueObject("PeaceAcademy_HealSelf_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_HealSelf_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_HealSelfCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_HealSelf_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_HealSelf_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_HealSelfCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_FoodAndWater:
		{
			list.add(new DialogueObject("PeaceAcademy_FoodAndWater_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodAndWater_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodAndWater_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_FoodAndWaterCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_FoodAndWater_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodAndWater_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodAndWater_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodAndWaterCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_Trauma:
		{
			list.add(new DialogueObject("PeaceAcademy_Trauma_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Trauma_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Trauma_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_TraumaCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_Trauma_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Trauma_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Trauma_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_TraumaCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_Fatigue:
		{
			list.add(new DialogueObject("PeaceAcademy_Fatigue_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Fatigue_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Fatigue_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Fatigue_3").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_FatigueCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_Fatigue_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Fatigue_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Fatigue_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Fatigue_3").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FatigueCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_Temperature:
		{
			list.add(new DialogueObject("PeaceAcademy_Temperature_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Temperature_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_TemperatureCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_Temperature_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Temperature_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_TemperatureCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_FoodRot:
		{
			list.add(new DialogueObject("PeaceAcademy_FoodRot_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodRot_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_FoodRotCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_FoodRot_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodRot_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodRotCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_CompleteFox:
		{
			list.add(new DialogueObject("PeaceAcademy_CompleteFox_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_CompleteFox_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_CompleteFoxCreate:
		{
			list.add(new DialogueObject("PeaceAcademy_CompleteFox_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_CompleteFox_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_CompleteFoxCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		// Closed variants are not split into separate Create types; they check the player's mode
		// at call time. The base lines come first, and the matching Create_0 line is inserted only
		// when MMM.isPlayerCreativeMode(p) is true. The Closed_0 line always ends the list, so
		// FoodAndWaterClosed shows four lines normally and five in that mode.
		case PeaceAcademy_FoodAndWaterClosed:
		{
			list.add(new DialogueObject("PeaceAcademy_FoodAndWater_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodAndWater_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodAndWater_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			if (MMM.isPlayerCreativeMode(p))
				list.add(new DialogueObject("PeaceAcademy_FoodAndWaterCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodAndWaterClosed_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_TraumaClosed:
		{
			list.add(new DialogueObject("PeaceAcademy_Trauma_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Trauma_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Trauma_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			if (MMM.isPlayerCreativeMode(p))
				list.add(new DialogueObject("PeaceAcademy_TraumaCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_TraumaClosed_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_FatigueClosed:
		{
			list.add(new DialogueObject("PeaceAcademy_Fatigue_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Fatigue_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Fatigue_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Fatigue_3").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			if (MMM.isPlayerCreativeMode(p))
				list.add(new DialogueObject("PeaceAcademy_FatigueCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FatigueClosed_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_TemperatureClosed:
		{
			list.add(new DialogueObject("PeaceAcademy_Temperature_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Temperature_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			if (MMM.isPlayerCreativeMode(p))
				list.add(new DialogueObject("PeaceAcademy_TemperatureCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_TemperatureClosed_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		case PeaceAcademy_FoodRotClosed:
		{
			list.add(new DialogueObject("PeaceAcademy_FoodRot_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodRot_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			if (MMM.isPlayerCreativeMode(p))
				list.add(new DialogueObject("PeaceAcademy_FoodRotCreate_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_FoodRotClosed_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		// Finish cycles the constructor value 0, 1, 2, 0, 1, 2 across its six lines; it is the
		// only case that mixes them.
		case PeaceAcademy_Finish:
		{
			list.add(new DialogueObject("PeaceAcademy_Finish_0").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_Finish_1").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_Finish_2").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			list.add(new DialogueObject("PeaceAcademy_Finish_3").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 0, false)));
			list.add(new DialogueObject("PeaceAcademy_Finish_4").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 1, false)));
			list.add(new DialogueObject("PeaceAcademy_Finish_5").setNPCEntity(new EntityStoryNPCTutorial(p.field_70170_p, 2, false)));
			break;
		}
		// Any type without a case leaves the list empty, so nothing opens, even though the fields
		// above already point at it.
		default:
			break;
		}
		// Single exit point for all break cases. The emptiness check keeps unlisted types from
		// opening an empty GUI.
		if (!list.isEmpty()) Minecraft.func_71410_x().func_147108_a(new GuiNpcChatEntity(p, list));
	}

	/** 加载npc聊天和任务词库,格式为key=词语 */
	public final static void loadDialogueScript()
	{
		// Uses the string in field_74363_ab as the resource file name. A missing or unreadable
		// file yields an empty map rather than null.
		languageMap = readResourceWithEncoding(Minecraft.func_71410_x().field_71474_y.field_74363_ab);
		// An empty result triggers the en_US fallback. readResourceWithEncoding returns a non-null
		// map whenever it returns normally. If en_US is also empty, languageMap stays an empty
		// map.
		if (languageMap == null || languageMap.isEmpty()) languageMap = readResourceWithEncoding("en_US");
	}

	/**
	 * Reads assets/manametalmod/dialogueScript/<name>.lang through the class loader as UTF-8 and
	 * returns its key=value pairs. Failures are logged and swallowed, and whatever was parsed
	 * before the error is returned, possibly nothing.
	 */
	public static Map<String, String> readResourceWithEncoding(String name)
	{
		MMM.Logg("load dialogue script , use language : " + name);
		Map<String, String> result = new HashMap<>();
		// getResourceAsStream returns null when no such file exists. The InputStreamReader then
		// throws a NullPointerException, which lands in the generic catch below, so a missing
		// language gives an empty map.
		try (InputStream is = DialogueScriptM3.class.getClassLoader().getResourceAsStream("assets/manametalmod/dialogueScript/" + name + ".lang"))
		{
			// The nested try closes the reader first, then the outer one closes the stream.
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8)))
			{

				String line;
				while ((line = reader.readLine()) != null)
				{
					// Trimming first means indented comment lines and lines holding only spaces
					// are skipped too.
					line = line.trim();
					// Lines that start with # are comments.
					if (line.isEmpty() || line.startsWith("#")) continue;

					// The limit of 2 splits only at the first '=', so values may contain '='. For
					// example, "greet = a=b" gives key "greet" and value "a=b".
					String[] parts = line.split("=", 2);
					// A line with no '=' yields one part and is dropped. A later duplicate key
					// overwrites the earlier value, and an empty key or value is kept, as in
					// "key=" giving an empty value.
					if (parts.length == 2) result.put(parts[0].trim(), parts[1].trim());
				}
			}
		}
		catch (IOException e)
		{
			// A read error ends parsing here; lines read before it stay in the result.
			MMM.Logg("load dialogue script fail , use language : " + name);
			e.printStackTrace();
		}
		catch (Exception e)
		{
			// Catches every other exception, including the missing-resource case above, with the
			// same log message.
			MMM.Logg("load dialogue script fail , use language : " + name);
			e.printStackTrace();
		}
		// Never null; the caller decides whether to fall back by checking for emptiness.
		return result;
	}
}
