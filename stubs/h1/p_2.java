package h1;

import android.content.Context;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/** Shrunk name for media3's DefaultDataSource.Factory. */
public final class p_2 implements DataSource.Factory {
    public final DefaultDataSource.Factory factory;

    public p_2(Context context) { this.factory = new DefaultDataSource.Factory(context); }

    @Override
    public DataSource createDataSource() { return factory.createDataSource(); }
}
