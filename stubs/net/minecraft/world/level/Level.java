// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level
{
	public final boolean f_46443_;
	public final Random f_46441_ = new Random();
	public final List<ItemStack> dropped = new ArrayList<>();
	public int particles, sounds;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final RecipeManager recipes = new RecipeManager();
	public Level(boolean clientSide) { f_46443_ = clientSide; }
	public boolean m_5776_() { return f_46443_; }
	public RecipeManager m_7465_() { return recipes; }
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.m_49966_()); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	/**
	 * Only counts calls, so nothing is spawned or played.
	 */
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles++; }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { sounds++; }

	// The old block's onRemove runs; a new entity block gets its entity
	public void m_7731_(BlockPos pos, BlockState state, int flags)
	{
		// Unlike Minecraft, onRemove runs on both sides and even when the state is unchanged, and
		// flags are ignored.
		BlockState old = states.put(pos, state);
		if (old != null)
			old.m_60734_().m_6810_(old, this, pos, state, false);
		if (state.m_60734_() instanceof EntityBlock block && !blockEntities.containsKey(pos))
			blockEntities.computeIfAbsent(pos, p -> block.m_142194_(p, state)).f_58857_ = this;
	}
}
