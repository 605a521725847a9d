// Stand-in for AppLovin MAX, an ad service that is not rebuilt here: the error that a callback reports.
package com.applovin.mediation;

public interface MaxError {
}
