// Stand-in for a type of the ad SDK's internals, which no registry here serves: made with an l1.
package com.google.android.gms.internal;

final class n1 {
    n1(l1 owner) {
    }
}
