// Stand-in for the Qiniu upload SDK: the served 7.5.2 prefetches DNS of Qiniu's hosts and queries its zone
// server on its own, which can't run here. This one posts the form upload (token, key, file) to the zone's host.
package com.qiniu.android.storage;

import com.qiniu.android.common.Zone;

public final class Configuration {
    final Zone zone;
    final boolean useHttps;

    private Configuration(Builder builder) {
        zone = builder.zone;
        useHttps = builder.useHttps;
    }

    public static class Builder {
        private Zone zone;
        private boolean useHttps = true;

        public Builder zone(Zone zone) {
            this.zone = zone;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
