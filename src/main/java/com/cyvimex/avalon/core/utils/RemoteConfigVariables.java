package com.cyvimex.avalon.core.utils;

import kotlin.Pair;

public final class RemoteConfigVariables {
    public static final RemoteConfigVariables INSTANCE = new RemoteConfigVariables();
    /**
     * Bundled quick-tips JSON with a heading and a messages list, under the key the tips are read
     * with. It is used until fetched values are activated.
     */
    private static final Pair<String, String> AI_SCRIBE_DEFAULT_JSON = new Pair<>(RemoteConfigKeys.INSTANCE.getAI_SCRIBE_QUICK_TIPS(), "{\n                \"heading\": \"Quick Tips\",\n                \"messages\": [\n                \"Speak clearly and ensure minimal background noise.\",\n                \"Avoid navigating away while the recording is in progress.\",\n                \"Remember to confirm the patient's consent before starting.\"\n                ]\n            }");

    private RemoteConfigVariables() {
    }

    public final Pair<String, String> getAI_SCRIBE_DEFAULT_JSON() {
        return AI_SCRIBE_DEFAULT_JSON;
    }
}
