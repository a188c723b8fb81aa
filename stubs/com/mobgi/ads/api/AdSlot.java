// Stand-in for Mobgi's ad slot, which is not served: a block id and the accepted size in dp.
package com.mobgi.ads.api;

public class AdSlot {
    private final String blockId;
    private final float width;
    private final float height;

    private AdSlot(Builder builder) {
        blockId = builder.blockId;
        width = builder.width;
        height = builder.height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public static class Builder {
        private String blockId;
        private float width;
        private float height;

        public Builder setBlockId(String blockId) {
            this.blockId = blockId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
