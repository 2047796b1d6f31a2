// Stand-in for Minecraft 1.19.2's PoseStack: a stack of pose matrices with real push, pop, translate, scale and rotation.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        this.poses.add(new Pose(new Matrix4f()));
    }

    public void m_85836_() {
        this.poses.addLast(new Pose(new Matrix4f(this.m_85850_().pose)));
    }

    public void m_85849_() {
        this.poses.removeLast();
    }

    public Pose m_85850_() {
        return this.poses.getLast();
    }

    public void m_85837_(double x, double y, double z) {
        this.m_85850_().pose.m_27644_(Matrix4f.m_27653_((float) x, (float) y, (float) z));
    }

    public void m_85841_(float x, float y, float z) {
        this.m_85850_().pose.m_27644_(Matrix4f.m_27632_(x, y, z));
    }

    public void m_85845_(Quaternion rotation) {
        this.m_85850_().pose.m_27644_(new Matrix4f(rotation));
    }

    public static final class Pose {
        /**
         * Unlike the game's Pose, which also keeps a normal matrix, this stub keeps only the pose,
         * so no normals change.
         */
        final Matrix4f pose;

        Pose(Matrix4f pose) {
            this.pose = pose;
        }

        public Matrix4f m_85861_() {
            return this.pose;
        }
    }
}
