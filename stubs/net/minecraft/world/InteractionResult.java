// Stand-in for Minecraft 1.19.2's InteractionResult: how a use ended, and whether it took the action.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    /**
     * The game also has CONSUME_PARTIAL, which counts as taking the action.
     */
    public boolean m_19077_() {
        return this == SUCCESS || this == CONSUME;
    }

    public static InteractionResult m_19078_(boolean isClientSide) {
        return isClientSide ? SUCCESS : CONSUME;
    }
}
