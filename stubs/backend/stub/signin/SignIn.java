package stub.signin;

import android.content.Context;

import com.google.gson.Gson;

import focus.on.greekyachtingguide.model.UserData;
import focus.on.greekyachtingguide.repositories.UserRepo;

/**
 * Stand-in for the sign-in, which this code does not hold: it stores the user through UserRepo as
 * a sign-in would once the backend accepted the email and pass. Used by the start and by tests.
 */
public class SignIn {

    public static void signIn(Context context, String email, String pass) {
        UserData.UserDataBean userDataBean = new UserData.UserDataBean();
        userDataBean.setEmail(email);
        UserData userData = new UserData();
        userData.setUser_data(userDataBean);
        new UserRepo(context, new Gson()).saveUser(userData, pass);
    }
}
