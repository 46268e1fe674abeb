// Stand-in for Play services' object wrapper type.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
