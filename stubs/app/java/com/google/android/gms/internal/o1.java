// Stand-in for a type of the ad SDK's internals, which no registry here serves: made with an l1.
package com.google.android.gms.internal;

final class o1 {
    o1(l1 owner) {
    }
}
