// Stand-in for Minecraft 1.19.2's Matrix4f: a 4x4 pose matrix, row by row.
package com.mojang.math;

public class Matrix4f {
    private final float[] m = new float[16];

    public Matrix4f() {
        this.m[0] = this.m[5] = this.m[10] = this.m[15] = 1.0F;
    }

    public Matrix4f(Matrix4f other) {
        System.arraycopy(other.m, 0, this.m, 0, 16);
    }

    public Matrix4f(Quaternion q) {
        this();
        this.m[0] = 1.0F - 2.0F * (q.j * q.j + q.k * q.k);
        this.m[1] = 2.0F * (q.i * q.j - q.k * q.r);
        this.m[2] = 2.0F * (q.i * q.k + q.j * q.r);
        this.m[4] = 2.0F * (q.i * q.j + q.k * q.r);
        this.m[5] = 1.0F - 2.0F * (q.i * q.i + q.k * q.k);
        this.m[6] = 2.0F * (q.j * q.k - q.i * q.r);
        this.m[8] = 2.0F * (q.i * q.k - q.j * q.r);
        this.m[9] = 2.0F * (q.j * q.k + q.i * q.r);
        this.m[10] = 1.0F - 2.0F * (q.i * q.i + q.j * q.j);
    }

    public static Matrix4f m_27653_(float x, float y, float z) {
        Matrix4f matrix = new Matrix4f();
        matrix.m[3] = x;
        matrix.m[7] = y;
        matrix.m[11] = z;
        return matrix;
    }

    public static Matrix4f m_27632_(float x, float y, float z) {
        Matrix4f matrix = new Matrix4f();
        matrix.m[0] = x;
        matrix.m[5] = y;
        matrix.m[10] = z;
        return matrix;
    }

    /** Multiplies this matrix by the other, on the right. */
    public void m_27644_(Matrix4f other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                for (int n = 0; n < 4; n++) {
                    result[row * 4 + col] += this.m[row * 4 + n] * other.m[n * 4 + col];
                }
            }
        }
        System.arraycopy(result, 0, this.m, 0, 16);
    }

    /** Stand-in: reads one entry, for whoever checks what was drawn. */
    public float get(int row, int col) {
        return this.m[row * 4 + col];
    }
}
