/*
 * Source-only IntDef that limits annotated ints to four request states; note that FAILURE is 2 and
 * ERROR is 3, not declaration order.
 */
package com.quanolix.network.data.source.comm;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({Status.SUCCESS, Status.ERROR, Status.FAILURE, Status.LOADING})
@Retention(RetentionPolicy.SOURCE)
public @interface Status {
    int SUCCESS = 1;
    int ERROR = 3;
    int FAILURE = 2;
    int LOADING = 0;
}
