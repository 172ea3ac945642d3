/*
 * Runs the engraving table's processing. Each tick it checks for a matching recipe and advances
 * progress while the material, tool and output space allow; after maxProgress ticks the server
 * turns one input item into the drawn output. Slot 0 of inputHandler holds the material, slot 1
 * holds the tool, and outputHandler's single slot holds the product. The result is drawn once in
 * hasRecipe and cached with its recipe, so the output-space check and craftItem use the same draw
 * until craftItem clears the cache. The block entity also saves its slots and progress, exposes
 * the handlers by side, and supplies the menu.
 */
package ru.ie.engravingtable.content.table;

import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

import ru.ie.engravingtable.registration.BlockEntities;
import ru.ie.engravingtable.registration.Recipes;

public class EngravingTableBE extends BlockEntity implements ICapabilityProvider, MenuProvider {

    private final ItemStackHandler inputHandler = new ItemStackHandler(2);
    private final ItemStackHandler outputHandler = new ItemStackHandler(1);

    int progress = 0;
    /**
     * Number of ticks per craft. Progress returns to 0 whenever the check fails, so partial work
     * is lost on any interruption.
     */
    int maxProgress = 200;

    /**
     * The last ACTIVE value written to the block state, so tick rewrites the state only when it
     * changes.
     */
    private boolean lastState = false;

    // The next craft's draw
    private EngravingRecipe recipe;
    /**
     * Not saved: after loading, recipe is null, so the next hasRecipe call draws again.
     */
    private ItemStack result;

    public EngravingTableBE(BlockEntityType<?> blockEntityType, BlockPos blockPos, BlockState blockState) {
        super(blockEntityType, blockPos, blockState);
    }

    public static EngravingTableBE create(BlockPos blockPos, BlockState blockState) {
        return new EngravingTableBE(BlockEntities.ENGRAVING_TABLE_BE.get(), blockPos, blockState);
    }

    @Override
    protected void m_183515_(@Nonnull CompoundTag tag) {

        // Only the slots and progress are saved; the cached recipe and result are rebuilt on the
        // next tick.
        tag.m_128365_("input", this.inputHandler.serializeNBT());
        tag.m_128365_("output", this.outputHandler.serializeNBT());
        tag.m_128405_("engraving_table.progress", this.progress);

        super.m_183515_(tag);

    }

    @Override
    public void m_142466_(@Nonnull CompoundTag tag) {
        super.m_142466_(tag);

        this.inputHandler.deserializeNBT(tag.m_128469_("input"));
        this.outputHandler.deserializeNBT(tag.m_128469_("output"));
        this.progress = tag.m_128451_("engraving_table.progress");
    }

    @Nonnull
    @Override
    public CompoundTag m_5995_() {
        // The update tag carries the full saved data, so clients receive slot contents and
        // progress.
        CompoundTag nbt = super.m_5995_();
        this.m_183515_(nbt);
        return nbt;
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * Runs on both sides. Both sides advance progress; the client shows particles every third tick
     * and plays a sound on completion, and only the server crafts.
     */
    public static void tick(Level level, BlockPos blockPos, BlockState blockState, EngravingTableBE engravingTableBE) {
        if (engravingTableBE.hasRecipe()) {
            engravingTableBE.progress++;
            if (level.f_46443_ && engravingTableBE.progress % 3 == 0) {
                level.m_7106_(ParticleTypes.f_123762_, blockPos.m_123341_() + 0.5D, blockPos.m_123342_() + 0.8D, blockPos.m_123343_() + 0.5D, 0, 0.03D, 0);
            }
            // Example: with maxProgress 200, the 200th consecutive matching tick brings progress
            // to 200, the craft happens, and progress drops back to 0.
            if (engravingTableBE.progress >= engravingTableBE.maxProgress) {
                if (!level.f_46443_) {
                    engravingTableBE.craftItem();
                } else {
                    level.m_7785_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_(), SoundEvents.f_11998_, SoundSource.BLOCKS, 0.4F, 1F, false);
                }
                engravingTableBE.progress = 0;
            }
        } else {
            engravingTableBE.progress = 0;
        }

        // Marked as changed on every tick, whether or not a recipe matched.
        engravingTableBE.m_6596_();

        // Toggle the block's ACTIVE state only when the working state changes
        if (engravingTableBE.progress != 0 && !engravingTableBE.lastState) {
            level.m_7731_(blockPos, blockState.m_61124_(EngravingTableBlock.ACTIVE, true), 2);
            engravingTableBE.lastState = true;
        } else if (engravingTableBE.progress == 0 && engravingTableBE.lastState) {
            level.m_7731_(blockPos, blockState.m_61124_(EngravingTableBlock.ACTIVE, false), 2);
            engravingTableBE.lastState = false;
        }
    }

    private boolean hasRecipe() {
        Level level = this.f_58857_;
        // Copies both input slots into a temporary container, because the recipe lookup works on a
        // Container.
        SimpleContainer inventory = new SimpleContainer(this.inputHandler.getSlots());
        for (int i = 0; i < this.inputHandler.getSlots(); i++) {
            inventory.m_6836_(i, this.inputHandler.getStackInSlot(i));
        }

        RecipeManager recipeManager = level.m_7465_();

        Optional<EngravingRecipe> match = recipeManager.m_44015_(Recipes.ENGRAVING.get(), inventory, level);
        // The identity check means a new draw happens only when the matching recipe changes or
        // craftItem has cleared the cache; otherwise the same result is kept tick after tick.
        if (match.isPresent() && match.get() != this.recipe) {
            this.recipe = match.get();
            this.result = this.recipe.m_8043_();
        }

        // A match alone is not enough: the drawn result must fit in the output slot, and slot 1
        // must hold a tool.
        return match.isPresent()
                && canInsertItemIntoOutputSlot(this.result)
                && hasCorrectToolInSlot();
    }

    private boolean canInsertItemIntoOutputSlot(ItemStack stack) {
        // Example: the output holds 60 of the drawn item, the result count is 8 and the slot's
        // m_41741_ limit is 64; 68 exceeds 64, so processing stops until the slot is emptied. A
        // different item in the slot also blocks it.
        return this.outputHandler.getStackInSlot(0).m_41619_()
                ||
                this.outputHandler.getStackInSlot(0).m_41720_() == stack.m_41720_()
                && this.outputHandler.getStackInSlot(0).m_41613_() + stack.m_41613_() <= this.outputHandler.getStackInSlot(0).m_41741_();
    }

    private boolean hasCorrectToolInSlot() {
        // Any non-empty stack in slot 1 counts as the tool; its type is not checked.
        return !this.inputHandler.getStackInSlot(1).m_41619_();
    }

    private void craftItem() {
        Level level = this.f_58857_;
        SimpleContainer inventory = new SimpleContainer(this.inputHandler.getSlots());
        // Only slot 0 is copied here, since that is the only slot the recipe match reads.
        inventory.m_6836_(0, this.inputHandler.getStackInSlot(0));
        RecipeManager recipeManager = level.m_7465_();

        Optional<EngravingRecipe> match = recipeManager.m_44015_(Recipes.ENGRAVING.get(), inventory, level);

        if (match.isPresent()) {
            // Clearing the cache makes hasRecipe draw a new result for the next craft.
            this.recipe = null;
            this.inputHandler.extractItem(0, 1, false);
            ItemStack needle = this.inputHandler.getStackInSlot(1);
            // The tool is passed an amount of 1 and the level's random source. When that call
            // returns true, one item is taken off the stack and m_41721_ is called with 0.
            if (needle.m_220157_(1, level.f_46441_, null)) {
                needle.m_41774_(1);
                needle.m_41721_(0);
            }
            // Builds a fresh stack of the drawn item whose count is the previous output count plus
            // the drawn count. canInsertItemIntoOutputSlot has already checked that this fits.
            this.outputHandler.setStackInSlot(0,
                    new ItemStack(
                            this.result.m_41720_(),
                            this.outputHandler.getStackInSlot(0).m_41613_() + this.result.m_41613_()));
            m_155232_(level, this.f_58858_, this.m_58900_());

        }

    }

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // The bottom face exposes only the output slot. Every other side, and a null side,
            // exposes the two input slots.
            if (side == Direction.DOWN) {
                return LazyOptional.of(() -> this.outputHandler).cast();
            } else {
                return LazyOptional.of(() -> this.inputHandler).cast();
            }
        }
        return super.getCapability(cap, side);
    }

    /**
     * Spills every input and output stack at the block's position.
     */
    public void drops() {
        drops(this.inputHandler);
        drops(this.outputHandler);
    }

    public void drops(ItemStackHandler handler) {
        // Stacks are copied into a temporary container because the spilling helper takes a
        // Container.
        SimpleContainer inventory = new SimpleContainer(handler.getSlots());
        for (int i = 0; i < handler.getSlots(); i++) {
            inventory.m_6836_(i, handler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
    }

    @Override
    public void reviveCaps() {
        super.reviveCaps();
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("Гравировка");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new EngravingTableContainer(id, inventory, this);
    }

    @Override
    public Packet m_58483_() {
        // Delegates to getUpdatePacket.
        return getUpdatePacket();
    }
}
