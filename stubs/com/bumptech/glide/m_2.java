package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Shrunk name for Glide's RequestBuilder with the option calls the code makes. */
public final class m_2 extends b5.a_2 {
    public RequestBuilder builder;

    public m_2(RequestBuilder builder) { this.builder = builder; }

    public final m_2 d(DiskCacheStrategy strategy) { builder = (RequestBuilder) builder.diskCacheStrategy(strategy); return this; }

    public final m_2 m(Key signature) { builder = (RequestBuilder) builder.signature(signature); return this; }

    public final m_2 h(int width, int height) { builder = (RequestBuilder) builder.override(width, height); return this; }

    @Override
    public final m_2 e(Drawable placeholder) { builder = (RequestBuilder) builder.placeholder(placeholder); return this; }

    @Override
    public final m_2 D() { builder = (RequestBuilder) builder.centerCrop(); return this; }

    public final void z(ImageView view) { builder.into(view); }
}
