// Stand-in for an annotation of the ad SDK's internals, which no registry here serves.
package com.google.android.gms.internal;

@interface if0 {
}
