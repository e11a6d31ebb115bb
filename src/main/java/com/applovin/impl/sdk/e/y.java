/*
 * Base for tasks that build a JSON request body and send it, handing the reply to a caller's
 * listener. i() starts the body with up to three token fields, each added only when its flag read
 * through f is true, then calls the subclass's a(JSONObject) to add its own fields. The sending
 * a(JSONObject, listener) puts that body into a request built with the method string "POST", the
 * subclass's a() and h(), and wraps it in an anonymous task that passes both success and error
 * callbacks to the listener unchanged.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.p_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.i_2;

import org.json.JSONObject;

public abstract class y extends a_2
{
    public y(String taskName, p_2 sdk)
    {
        super(taskName, sdk);
    }

    public abstract int h();

    public abstract String a();

    public abstract void a(JSONObject jsonObject);

    public void a(int errorCode)
    {
        i_2.a(errorCode, this.f);
    }

    public JSONObject i()
    {
        final JSONObject requestBody = new JSONObject();
        String compassId = this.f.o();
        // "cuid" needs both its flag and a valid string; the two random tokens below depend on
        // their flags alone.
        if (this.f.a(b_2.dL).booleanValue() && StringUtils.isValidString(compassId))
        {
            JsonUtils.putString(requestBody, "cuid", compassId);
        }
        if (this.f.a(b_2.dN).booleanValue())
        {
            JsonUtils.putString(requestBody, "compass_random_token", this.f.p());
        }
        if (this.f.a(b_2.dP).booleanValue())
        {
            JsonUtils.putString(requestBody, "applovin_random_token", this.f.q());
        }
        // Subclass fields go in last, after the gated tokens, so the subclass sees and adds to the
        // same object that is returned.
        a(requestBody);
        return requestBody;
    }

    public void a(JSONObject requestBody, final com.applovin.impl.sdk.network.b_2.c_2<JSONObject> listener)
    {
        com.applovin.impl.sdk.network.c_2 request = com.applovin.impl.sdk.network.c_2.a(this.f)
            .a(i_2.a(a(), this.f))
            .c(i_2.b(a(), this.f))
            .a(i_2.e(this.f))
            .b("POST")
            .a(requestBody)
            .d(this.f.a(b_2.fm).booleanValue())
            .a((Object) new JSONObject())
            .a(h())
            .a();
        // The anonymous task keeps no state of its own; each callback only forwards its arguments
        // to the listener.
        u_2<JSONObject> requestTask = new u_2<JSONObject>(request, this.f)
        {
            @Override
            public void a(JSONObject jsonObject, int status)
            {
                listener.a(jsonObject, status);
            }

            @Override
            public void a(int errorCode, String response, JSONObject jsonObject)
            {
                listener.a(errorCode, response, jsonObject);
            }
        };
        requestTask.a(b_2.bh);
        requestTask.b(b_2.bi);
        this.f.M().a(requestTask);
    }
}
