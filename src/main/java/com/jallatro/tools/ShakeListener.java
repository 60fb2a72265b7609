package com.jallatro.tools;

// Only the type of MainActivity.mShaker; this version has no shake control.
public class ShakeListener {
}
