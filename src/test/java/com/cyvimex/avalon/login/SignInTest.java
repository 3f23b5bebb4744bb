package com.cyvimex.avalon.login;

import static org.junit.Assert.assertTrue;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.features.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 7: sign in from the start, through the real login screen, reaches the main screen. */
@RunWith(AppRunner.class)
public class SignInTest {

    @Test
    public void signInOpensTheMainScreen() throws Exception {
        MainActivity main = AppHost.signIn().get();
        assertTrue(main.findViewById(com.cyvimex.avalon.R.id.fragmentContainer).isShown());
    }
}
