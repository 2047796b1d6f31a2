// Stand-in for Minecraft 1.19.2's Packet: something sent between the server and the client.
package net.minecraft.network.protocol;

public interface Packet {
}
