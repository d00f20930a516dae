package com.bumptech.glide;

/** Shrunk name for Glide's RequestManager: l(path) loads. */
public final class o_2 {
    public final RequestManager requestManager;

    public o_2(RequestManager requestManager) { this.requestManager = requestManager; }

    public final m_2 l(String path) { return new m_2(requestManager.load(path)); }
}
