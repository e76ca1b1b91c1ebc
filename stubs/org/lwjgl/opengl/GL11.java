// Stand-in for the renderer: the OpenGL calls the mod makes, which have no screen to act on here.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_LIGHTING = 0x0B50;
	public static final int GL_TEXTURE_2D = 0x0DE1;
	public static final int GL_COLOR_LOGIC_OP = 0x0BF2;
	public static final int GL_OR_REVERSE = 0x150B;

	public static void glColor4f(float red, float green, float blue, float alpha) {
	}

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}

	public static void glLogicOp(int opcode) {
	}
}
