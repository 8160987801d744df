// Stand-in for a type of the ad SDK's internals, which no registry here serves: made with an l1.
package com.google.android.gms.internal;

final class m1 {
    m1(l1 owner) {
    }
}
