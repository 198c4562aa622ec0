package com.qualavio.senior.features.digigold.ui.claimgold;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

/**
 * The move from the jewellery screen to the web view, with its title, address and callback
 * address (argument keys as the web view reads them).
 */
public class ClaimGoldFragmentDirections {
    private ClaimGoldFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionClaimGoldFragmentToWebviewFragment(@NonNull String tittle,
                                                                         @NonNull String url,
                                                                         @NonNull String callbackUrl) {
        Bundle arguments = new Bundle();
        arguments.putString("tittle", tittle);
        arguments.putString("url", url);
        arguments.putString("callback_url", callbackUrl);
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_claimGoldFragment_to_webviewFragment;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                return arguments;
            }
        };
    }
}
