/*
 * Defines the engraving table block: a fixed outline shape, a horizontal FACING and an ACTIVE flag
 * in its state, and the hooks that tie it to EngravingTableBE. Using the block on the server opens
 * the block entity's menu. Placing it sets FACING from the placement context, and replacing it
 * with a different block spills the stored items. The ticker forwards each tick to
 * EngravingTableBE.tick, which also switches ACTIVE.
 */
package ru.ie.engravingtable.content.table;

import java.util.stream.Stream;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class EngravingTableBlock extends Block implements EntityBlock {

    /**
     * Boxes are given in pixel units from 0 to 16 within the block. They are merged pairwise into
     * one shape by Shapes.m_83113_ when the class loads. The stream is never empty, so get always
     * succeeds.
     */
    private static final VoxelShape SHAPE = Stream.of(
            Block.m_49796_(14, 6, 4, 14, 10, 12),
            Block.m_49796_(1, 0, 1, 4, 10, 4),
            Block.m_49796_(12, 0, 1, 15, 10, 4),
            Block.m_49796_(1, 0, 12, 4, 10, 15),
            Block.m_49796_(12, 0, 12, 15, 10, 15),
            Block.m_49796_(0, 10, 0, 16, 14, 16),
            Block.m_49796_(1.5, 14.2, 5, 10.5, 14.2, 14),
            Block.m_49796_(4, 6, 2, 12, 10, 2),
            Block.m_49796_(4, 6, 14, 12, 10, 14),
            Block.m_49796_(2, 6, 4, 2, 10, 12)

    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Set by EngravingTableBE.tick while the table is working.
     */
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");

    public EngravingTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Both properties get defaults here; they are registered in m_7926_, which the superclass
        // constructor has already run.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(ACTIVE, false)
        );
    }

    @Override
    @Nonnull
    public VoxelShape m_5940_(@Nonnull BlockState state, @Nonnull BlockGetter getter, @Nonnull BlockPos pos, @Nonnull CollisionContext context) {
        // Returns the same shape for every state, so FACING does not rotate it.
        return SHAPE;
    }

    @SuppressWarnings("deprecation")
    @Override
    @Nonnull
    public InteractionResult m_6227_(@Nonnull BlockState state, Level level, @Nonnull BlockPos pos, @Nonnull Player player, @Nonnull InteractionHand handIn, @Nonnull BlockHitResult hit) {
        // Only the server opens the screen; the client just returns the result for its side.
        if (!level.m_5776_()) {
            BlockEntity entity = level.m_7702_(pos);
            if (entity instanceof EngravingTableBE) {
                NetworkHooks.openScreen((ServerPlayer) player, (EngravingTableBE) entity, pos);
            } else {
                // A block of this type with no EngravingTableBE at its position is treated as an
                // illegal state.
                throw new IllegalStateException("Container provider is missing");
            }
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    protected void m_7926_(@Nonnull StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, ACTIVE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6810_(@Nonnull BlockState state, @Nonnull Level level, @Nonnull BlockPos pos, @Nonnull BlockState newState, boolean isMoving) {
        // Comparing block types keeps the items in place when only the state changes, such as
        // ACTIVE updates from the block entity; without this check, every toggle would spill the
        // inventory.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof EngravingTableBE) {
                ((EngravingTableBE) blockEntity).drops();
            }
        }

        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is the placement context's direction reversed by m_122424_.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@Nonnull BlockPos blockPos, @Nonnull BlockState blockState) {
        return EngravingTableBE.create(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@Nonnull Level level, @Nonnull BlockState state, @Nonnull BlockEntityType<T> type) {
        // The same ticker is returned for every type and both sides. The instanceof check skips
        // other block entities, and tick itself splits the client and server work.
        return (tickLevel, blockPos, blockState, t) -> {
            if (t instanceof EngravingTableBE) {
                EngravingTableBE.tick(tickLevel, blockPos, blockState, (EngravingTableBE) t);
            }
        };
    }
    
}
