/*
 * Holds a context, two strings and a lock object; the constructor passes this instance to three
 * helper objects before it stores its own arguments.
 */
package com.google.android.gms.internal;

import android.content.Context;

@if0
public final class l1
{

	final Object b = new Object();
	sa<r1> e = new sa<>();
	String c;
	String d;
	final Context a;

	public l1(Context context, String c, String d)
	{
		new m1(this);
		new n1(this);
		new o1(this);
		a = context;
		this.d = d;
		this.c = c;
	}

}
