/*
 * Holds the fields of a code verification reply (installation id, rand, session token, token and
 * user id), each read and written through a plain getter and setter pair.
 */
package com.melvevio.localeconomies.app.common.network.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class VerifyCodeResponse implements Serializable {

	@Expose private String installation_id;
	@Expose private String rand;
	@Expose private String session_token;
	@Expose private String token;
	@Expose private String user_id;

	public String getInstallation_id()	{	return this.installation_id;	}
	public void setInstallation_id(String installation_id)	{	this.installation_id = installation_id;	}

	public String getRand()	{	return this.rand;	}
	public void setRand(String rand)	{	this.rand = rand;	}

	public String getSessionToken()	{	return this.session_token;	}
	public void setSessionToken(String session_token)	{	this.session_token = session_token;	}

	public String getToken()	{	return this.token;	}
	public void setToken(String token)	{	this.token = token;	}

	public String getUserId()	{	return this.user_id;	}
	public void setUserId(String user_id)	{	this.user_id = user_id;	}
}
