/*
 * Empty marker interface; it declares no methods, so implementing it adds no behavior.
 */
package com.jm.sprinkle.widgets.horo;

public interface HoroMarker {
}
