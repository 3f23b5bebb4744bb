/*
 * Holds a heading and three default advice messages about recording, both of which can be
 * overridden through the constructor.
 */
package com.cyvimex.avalon.features.fragments.ambientAI

data class QuickTips(
    val heading: String = "Quick Tips",
    val messages: List<String> = listOf(
        "Speak clearly and ensure minimal background noise.",
        "Avoid navigating away while the recording is in progress.",
        "Remember to confirm the patient's consent before starting."
    )
)
