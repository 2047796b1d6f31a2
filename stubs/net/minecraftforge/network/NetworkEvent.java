// Stand-in for Forge's NetworkEvent: the context that a packet handler gets on the server.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        public ServerPlayer getSender() {
            return this.sender;
        }

        /** Runs the work on the server side, which here is this thread. */
        public void enqueueWork(Runnable work) {
            // Forge queues this and returns a CompletableFuture; this stub runs it at once.
            work.run();
        }
    }
}
