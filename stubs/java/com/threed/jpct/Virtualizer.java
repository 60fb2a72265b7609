// Stands in for the jPCT 3D engine (its Virtualizer, which swaps textures out through a Context).
package com.threed.jpct;

import android.content.Context;

public class Virtualizer {
	private Context context;

	public Virtualizer() {
	}

	public void setContext(Context context) {
		this.context = context;
	}
}
