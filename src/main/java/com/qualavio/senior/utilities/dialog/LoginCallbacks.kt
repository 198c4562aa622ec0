/*
 * Four callbacks, one for each child/senior and login/not-login combination.
 */
package com.qualavio.senior.utilities.dialog

interface LoginCallbacks {

    fun userIsChildButNotLogin();

    fun userIsChild();

    fun userIsSeniorButNotLogin();

    fun userIsSeniorAndLogin();
}
