/*
 * Declares a binder interface with five calls that return nothing, one of which takes a boolean
 * flag.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

public interface o00 extends IInterface
{
	public abstract void A();

	public abstract void d(boolean flag);

	public abstract void f0();

	public abstract void m0();

	public abstract void p0();
}
