// Stands in for the jPCT 3D engine (its Config class): it holds the settings the game sets.
package com.threed.jpct;

public class Config {
	public static int glDebugLevel = 0;
	public static float glTransparencyMul = 0.06f;
	public static float glTransparencyOffset = 0.1f;
	public static boolean glUseIgnorantBlits = false;
	public static boolean skipDefaultShaders = false;
	public static boolean useVBO = false;
	public static boolean internalMipmapCreation = true;
	public static boolean glDither = true;
}
