package e5;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;
import java.security.MessageDigest;

/** Shrunk name for Glide's ObjectKey: hands on to one. */
public class SignatureKey implements Key {
    public final ObjectKey key;

    public SignatureKey(String value) { this.key = new ObjectKey(value); }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) { key.updateDiskCacheKey(digest); }

    @Override
    public boolean equals(Object other) { return other instanceof SignatureKey && key.equals(((SignatureKey) other).key); }

    @Override
    public int hashCode() { return key.hashCode(); }
}
