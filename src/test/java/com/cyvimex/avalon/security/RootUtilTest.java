package com.cyvimex.avalon.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.cyvimex.avalon.core.utils.RootUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Job 2: a build signed with test keys counts as rooted; a release build with no su does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RootUtilTest {

    @Test
    public void testKeysMarkTheDeviceRooted() {
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "release-keys");
        assertFalse(new RootUtil().isDeviceRooted());
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "dev,test-keys");
        assertTrue(new RootUtil().isDeviceRooted());
    }
}
