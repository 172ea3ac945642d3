/*
 * Bootstraps the mod: the constructor runs init, which registers items, blocks, block entities,
 * containers and tags through their own register helpers, then attaches the recipe type and
 * serializer registers to the mod event bus. Static state shared by the rest of the mod sits here:
 * the mod id, a logger, the Registrate instance built from that id, and a network channel.
 */
package ru.ie.engravingtable;

import com.mojang.logging.LogUtils;
import com.tterrag.registrate.Registrate;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.slf4j.Logger;

import ru.ie.engravingtable.registration.BlockEntities;
import ru.ie.engravingtable.registration.Blocks;
import ru.ie.engravingtable.registration.Containers;
import ru.ie.engravingtable.registration.Items;
import ru.ie.engravingtable.registration.Recipes;
import ru.ie.engravingtable.registration.Tags;

@Mod(EngravingTable.MODID)
public class EngravingTable {
    public static final String MODID = "engravingtable";
    public static final Logger LOGGER = LogUtils.getLogger();
    public static final Registrate REGISTRATE = Registrate.create(MODID);

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both peers report version "1" and accept the other side only when its version string equals
     * "1" exactly.
     */
    @SuppressWarnings("UnstableApiUsage")
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public EngravingTable() {
        init();
    }

    private void init() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        Items.register();
        Blocks.register();
        BlockEntities.register();
        Containers.register();
        Tags.register();
        // The recipe registers must be given the mod event bus so their entries are created during
        // that bus's registration phase.
        Recipes.RECIPE_TYPES.register(bus);
        Recipes.RECIPE_SERIALIZERS.register(bus);
    }
}
