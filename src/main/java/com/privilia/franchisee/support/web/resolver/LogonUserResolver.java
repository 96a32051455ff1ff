/*
 * Supplies a controller parameter of type User, or of a subtype, from the request attribute named
 * after the User class. When the parameter has another type or the attribute is absent, it returns
 * UNRESOLVED so that other argument resolvers can try.
 */
package com.privilia.franchisee.support.web.resolver;

import com.privilia.franchisee.model.user.User;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebArgumentResolver;
import org.springframework.web.context.request.NativeWebRequest;

/**
 * 解析的登录（定制式）的用户
 */
public class LogonUserResolver implements WebArgumentResolver{
	public Object resolveArgument(MethodParameter methodParameter,
			NativeWebRequest webRequest) throws Exception {

		if (User.class.isAssignableFrom(methodParameter.getParameterType())) {
			HttpServletRequest request = webRequest
					.getNativeRequest(HttpServletRequest.class);
			User logon = (User) request.getAttribute("com.privilia.franchisee.model.user.User");

			if(logon != null){
				return logon;
			}
		}
		return UNRESOLVED;
	}
}
