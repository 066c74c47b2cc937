/*
 * Empty marker type; Hilt_FeedbackActivity casts its fragment component to it on attach.
 */
package com.garvevia.base.page;

public interface FeedbackEntryPoint {

}
