// Stand-in for a type of the ad SDK's internals, which no registry here serves.
package com.google.android.gms.internal;

final class sa<T> {
}
