/*
 * Drives the engraving table mod end to end through the stub game classes. place builds a fresh
 * level, has a player facing east place the table through its placement state, then fills the
 * unsided item handler as input (blanks in slot 0, needle in slot 1) and keeps the DOWN handler as
 * output. tick runs the block's own ticker on that table and reports the ACTIVE state afterwards.
 * Each test that touches level, table or the handlers calls place first.
 */
package ru.ie.engravingtable.content.table;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import io.netty.buffer.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import ru.ie.engravingtable.*;
import ru.ie.engravingtable.registration.*;
import ru.ie.engravingtable.registration.Containers;

class EngravingTableTest
{
	static { new EngravingTable(); }

	final BlockPos pos = new BlockPos(0, 0, 0);
	/**
	 * Read after the static initializer has constructed the mod, since static initialization runs
	 * before any instance field.
	 */
	final EngravingTableBlock block = Blocks.ENGRAVING_TABLE.get();
	Level level;
	ServerPlayer player;
	EngravingTableBE table;
	ItemStackHandler input, output;

	static ResourceLocation id(String name) { return new ResourceLocation("engravingtable", name); }
	/**
	 * Tests pass none for a slot they want empty.
	 */
	static ItemStack stack(String name, int count) { return new ItemStack(ForgeRegistries.ITEMS.get(id(name)), count); }

	// A player facing east places the table; blanks and needle go in
	void place(boolean clientSide, int blanks, String needle)
	{
		// A new level on each call, so a second place in one test drops the earlier table and
		// handlers.
		level = new Level(clientSide);
		player = new ServerPlayer(level, Direction.EAST);
		level.m_7731_(pos, block.m_5573_(new BlockPlaceContext(player)), 3);
		table = (EngravingTableBE) level.m_7702_(pos);
		// A null side gives the input handler and DOWN gives the output one; automationSides
		// checks that UP also gives input.
		input = table.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().get();
		output = table.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).resolve().get();
		input.setStackInSlot(0, stack("blank", blanks));
		input.setStackInSlot(1, stack(needle, 1));
	}

	// True when the table is then active
	boolean tick(int ticks)
	{
		// The ticker is fetched with null state and type, and the state is read again on every
		// pass because ticking can flip ACTIVE; tick(0) only reads the current flag.
		for (int i = 0; i < ticks; i++)
			block.m_142354_(level, null, null).tick(level, pos, level.getBlockState(pos), table);
		return level.getBlockState(pos).getValue(EngravingTableBlock.ACTIVE);
	}

	@Test
	void modRegistersItsParts()
	{
		assertEquals(List.of(Items.BLANK.get(), Items.STEEL_NEEDLE.get(), Items.IRON_NEEDLE.get()), CreativeModeTab.f_40753_.items);
		// Both durabilities joined into one string: steel 150, iron 16.
		assertEquals("150 16", Items.STEEL_NEEDLE.get().maxDamage + " " + Items.IRON_NEEDLE.get().maxDamage);
		assertEquals(List.of(ForgeRegistries.ITEMS.get(id("engraving_table"))), CreativeModeTab.f_40750_.items);
		assertEquals(Set.of(ForgeRegistries.BLOCKS.get(id("engraving_table"))), ForgeRegistries.BLOCK_ENTITY_TYPES.get(id("engraving_table_be")).validBlocks());
		// One list comparison covers the menu, recipe type and serializer, the network channel
		// name and version, and the needle tag id.
		assertEquals(List.of(Containers.ENGRAVING_TABLE.get(), Recipes.ENGRAVING.get(), Recipes.ENGRAVING_SERIALIZER.get(), id("main"), "1", id("needle")),
			List.of(ForgeRegistries.MENU_TYPES.get(id("engraving_table")), ForgeRegistries.RECIPE_TYPES.get(id("engraving")), ForgeRegistries.RECIPE_SERIALIZERS.get(id("engraving")),
				EngravingTable.CHANNEL.name(), EngravingTable.CHANNEL.version(), Tags.NEEDLE.location()));
	}

	@Test
	void recipesLoadButNotTwoIngredients()
	{
		// Only the blank and table recipes are loaded.
		assertEquals(Set.of(id("blank"), id("table")), new Level(false).m_7465_().recipes.keySet());
		var json = JsonParser.parseString("{\"ingredients\": []}").getAsJsonObject();
		// An empty ingredients array is rejected with this message.
		var error = assertThrows(JsonSyntaxException.class, () -> new EngravingRecipe.Serializer().m_6729_(id("none"), json));
		assertEquals("Expected 1 ingredient", error.getMessage());
	}

	@Test
	void recipeSyncGivesTheSameRecipe()
	{
		var serializer = new EngravingRecipe.Serializer();
		ByteBuf sent = Unpooled.buffer(), again = Unpooled.buffer();
		serializer.m_6178_(new FriendlyByteBuf(sent), (EngravingRecipe) new Level(false).m_7465_().recipes.get(id("blank")));
		// Decoding from a copy leaves the reader index of sent untouched, since ByteBuf equality
		// compares the readable bytes of both buffers.
		serializer.m_6178_(new FriendlyByteBuf(again), serializer.m_8005_(id("blank"), new FriendlyByteBuf(sent.copy())));
		// Equal bytes after decode and re-encode mean the network form loses nothing.
		assertEquals(sent, again);
	}

	@Test
	void placedTableFacesThePlayer()
	{
		place(false, 0, "none");
		// A player facing east gets a table facing west, back toward them; tick(0) shows it starts
		// inactive.
		assertEquals(Direction.WEST, level.getBlockState(pos).getValue(EngravingTableBlock.FACING));
		assertFalse(tick(0));
	}

	@Test
	void rightClickOpensTheMenu()
	{
		place(false, 0, "none");
		// On the server the click answers CONSUME and opens the menu.
		assertEquals(InteractionResult.CONSUME, block.m_6227_(null, level, pos, player, null, null));
		// The test expects isCrafting to follow progress changed after the menu opened.
		table.progress = 2;
		assertTrue(((EngravingTableContainer) player.clientMenu).isCrafting());
		assertEquals("Гравировка", player.screen.title.key());
		// On a client level the click answers SUCCESS and no server menu is opened.
		place(true, 0, "none");
		assertEquals(InteractionResult.SUCCESS, block.m_6227_(null, level, pos, player, null, null));
		assertNull(player.containerMenu);
	}

	@Test
	void slotsAndShiftClick()
	{
		place(false, 0, "none");
		var menu = new EngravingTableContainer(1, player.inventory, table);
		// Needle slot 1 and output slot 2 must both refuse a blank.
		assertFalse(menu.f_38839_.get(1).m_5857_(stack("blank", 1)) || menu.f_38839_.get(2).m_5857_(stack("blank", 1)));
		player.inventory.m_6836_(0, stack("blank", 5));
		player.inventory.m_6836_(1, stack("steel_needle", 1));
		// Menu indices 30 and 31 reach inventory slots 0 and 1, moving blanks and needle into the
		// table; shifting menu slot 0 then sends the blanks back.
		menu.m_7648_(player, 30);
		menu.m_7648_(player, 31);
		menu.m_7648_(player, 0);
		// An empty stack prints as 0 and a space, so this reads: input slot 0 empty, one steel
		// needle in slot 1, five blanks in inventory slot 8.
		assertEquals("0 1 steel_needle 5 blank", input.getStackInSlot(0) + input.getStackInSlot(1).toString() + " " + player.inventory.m_8020_(8));
		assertTrue(menu.m_6875_(player));
		// Once the block is air, the menu is no longer valid.
		level.m_7731_(pos, net.minecraft.world.level.block.Blocks.AIR.m_49966_(), 3);
		assertFalse(menu.m_6875_(player));
	}

	@Test
	void engravesIn200TicksOnlyWithNeedleAndRoom()
	{
		// Until the draw is a blank
		do
		{
			// Three tables as input, an iron needle, and one blank already in the output.
			place(false, 0, "iron_needle");
			input.setStackInSlot(0, stack("engraving_table", 3));
			output.setStackInSlot(0, stack("blank", 1));
		}
		while (!tick(199));
		// The 200th tick finishes the engraving and clears ACTIVE.
		assertFalse(tick(1));
		// One table used up, needle damage 1, output grown from 1 to 2 blanks.
		assertEquals("2 engraving_table 1 2 blank", input.getStackInSlot(0) + " " + input.getStackInSlot(1).getDamageValue() + " " + output.getStackInSlot(0));
		// A full stack of 64 blanks leaves no room, so the table stays idle.
		output.setStackInSlot(0, stack("blank", 64));
		assertFalse(tick(5));
		output.setStackInSlot(0, stack("none", 0));
		// Damage 15 of the iron needle's 16: the next engraving takes it to 16 and breaks it, so
		// slot 1 prints as empty.
		input.getStackInSlot(1).m_41721_(15);
		tick(200);
		assertEquals("1 engraving_table 0 ", input.getStackInSlot(0) + " " + input.getStackInSlot(1));
		assertFalse(tick(5));
		// On a client level the counters record 66 particles and one sound while the single blank
		// stays in place.
		place(true, 1, "iron_needle");
		tick(200);
		assertEquals("66 1 1 blank", level.particles + " " + level.sounds + " " + input.getStackInSlot(0));
	}

	@Test
	void screenDrawsPanelAndArrow()
	{
		place(false, 0, "none");
		var screen = new EngravingTableScreen(new EngravingTableContainer(1, player.inventory, table), null, null);
		PoseStack idle = new PoseStack(), working = new PoseStack();
		// Idle, only the panel is drawn; at progress 100 the arrow taken from u 176 is added as a
		// second blit.
		screen.m_6305_(idle, 0, 0, 0);
		table.progress = 100;
		screen.m_6305_(working, 0, 0, 0);
		assertEquals(1, idle.drawn.size());
		assertEquals("[textures/gui/engraving_table.png 125 37 0 0 176 166, textures/gui/engraving_table.png 194 78 176 0 18 16]", working.drawn.toString());
	}

	@Test
	void savedAndSyncedTags()
	{
		place(false, 3, "iron_needle");
		tick(50);
		input.getStackInSlot(1).m_41721_(4);
		output.setStackInSlot(0, stack("blank", 2));
		// The update tag and the data packet's tag are each loaded into a freshly placed empty
		// table and must restore progress 50, three blanks, damage 4 and two output blanks.
		for (CompoundTag tag : List.of(table.m_5995_(), table.getUpdatePacket().tag()))
		{
			place(false, 0, "none");
			table.m_142466_(tag);
			assertEquals("50 3 blank 4 2 blank", table.progress + " " + input.getStackInSlot(0) + " " + input.getStackInSlot(1).getDamageValue() + " " + output.getStackInSlot(0));
		}
	}

	@Test
	void breakingDropsTheSlots()
	{
		place(false, 3, "iron_needle");
		output.setStackInSlot(0, stack("blank", 2));
		// Turning the block to air drops the input slots, then the output, in that order, and
		// removes the block entity.
		level.m_7731_(pos, net.minecraft.world.level.block.Blocks.AIR.m_49966_(), 3);
		assertEquals("[3 blank, 1 iron_needle, 2 blank]" + null, level.dropped.toString() + level.m_7702_(pos));
	}

	@Test
	void automationSides()
	{
		place(false, 0, "none");
		assertSame(input, table.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().get());
		// A capability the table does not know resolves empty.
		assertTrue(table.getCapability(new Capability<>(), null).resolve().isEmpty());
	}

	@Test
	void dataRunWritesTheItemModel(@TempDir Path folder) throws Exception
	{
		// The item model written to the temp folder only points at the block model.
		EngravingTable.REGISTRATE.runData(folder);
		String model = Files.readString(folder.resolve("assets/engravingtable/models/item/engraving_table.json"));
		assertEquals("{\n  \"parent\": \"engravingtable:block/engraving_table\"\n}\n", model);
	}
}
