/*
 * Declares an empty public interface with no methods or constants.
 */
package com.eldetra.eldetra.timeline.network;

public interface ITimelineService
{
}
