/*
 * Opens one Forge SimpleChannel, customsignposts:main, and binds two message classes to it, each
 * with its own encoder, decoder and handler. Ids come from a shared counter, so registerPackets
 * must run once on both sides in the same order: the update packet gets 0 and the lock packet gets
 * 1.
 */
package net.ralviro.customsignposts.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.ralviro.customsignposts.network.PacketLockSignpost;
import net.ralviro.customsignposts.network.PacketUpdateSignpost;

public class SignpostPacketHandler {
    private static int packetId = 0;
    private static final String PROTOCOL_VERSION = "1";

    static int nextID(){
        return packetId++;
    }

    /**
     * Both version checks accept only the exact string "1", so a peer reporting any other version
     * is refused.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("customsignposts", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    public static void registerPackets() {
        INSTANCE.registerMessage(nextID(), PacketUpdateSignpost.class, PacketUpdateSignpost::encode, PacketUpdateSignpost::decode, PacketUpdateSignpost::handle);
        INSTANCE.registerMessage(nextID(), PacketLockSignpost.class, PacketLockSignpost::encode, PacketLockSignpost::decode, PacketLockSignpost::handle);
    }
}
