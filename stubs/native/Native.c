/* Stand-in for the game's native library libNative.so, which MainActivity loads with
   System.loadLibrary("Native"). No Java code declares a native method, so it holds nothing. */
