// The example host: plays Forge's and the player's part.
package example;

import com.mojang.blaze3d.vertex.*;
import java.nio.file.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
import ru.ie.engravingtable.*;
import ru.ie.engravingtable.registration.*;

public class ExampleHost
{
	// Arguments: <blanks> <needle id>, or: data <folder>
	public static void main(String[] args)
	{
		new EngravingTable();
		if (args[0].equals("data"))
		{
			EngravingTable.REGISTRATE.runData(Path.of(args[1]));
			return;
		}
		Level level = new Level(false);
		ServerPlayer player = new ServerPlayer(level, Direction.NORTH);
		BlockPos pos = new BlockPos(0, 64, -1);
		var block = Blocks.ENGRAVING_TABLE.get();
		level.m_7731_(pos, block.m_5573_(new BlockPlaceContext(player)), 3);
		block.m_6227_(null, level, pos, player, null, null);
		var menu = player.containerMenu;
		int blanks = Integer.parseInt(args[0]);
		player.inventory.m_6836_(0, new ItemStack(Items.BLANK.get(), blanks));
		player.inventory.m_6836_(1, new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation(args[1])), 1));
		menu.m_7648_(player, 30);
		menu.m_7648_(player, 31);
		for (int tick = 1; tick <= 250 * blanks && menu.f_38839_.get(0).m_6657_(); tick++)
		{
			// Forge would tick the block entity each game tick; here the loop calls the ticker
			// itself, up to 250 ticks per blank or until the input slot empties.
			block.m_142354_(level, null, null).tick(level, pos, level.getBlockState(pos), level.m_7702_(pos));
			if (tick == 100)
			{
				PoseStack pose = new PoseStack();
				player.screen.m_6305_(pose, 0, 0, 0);
				System.out.println(player.screen.title.key() + " screen drew " + pose.drawn);
			}
			if (menu.f_38839_.get(2).m_6657_())
				System.out.println("Tick " + tick + ": engraved " + menu.m_7648_(player, 2));
		}
		System.out.println("Needle " + menu.f_38839_.get(1).m_7993_() + ", damage " + menu.f_38839_.get(1).m_7993_().getDamageValue());
		level.m_7731_(pos, net.minecraft.world.level.block.Blocks.AIR.m_49966_(), 3);
		System.out.println("Player has " + IntStream.range(0, 36).mapToObj(player.inventory::m_8020_).filter(stack -> !stack.m_41619_()).toList() + "; the broken table dropped " + level.dropped);
	}
}
