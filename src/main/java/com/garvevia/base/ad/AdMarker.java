package com.garvevia.base.ad;

public interface AdMarker {
}
