/*
 * Supplies a Pagination for any controller parameter whose type is Pagination or a subtype. It
 * passes the servlet request and response to PaginationParser and returns the parsed result. Any
 * other parameter type gets UNRESOLVED.
 */
package com.privilia.franchisee.support.web.resolver;

import com.privilia.framework.pagination.Pagination;
import com.privilia.framework.pagination.PaginationParser;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebArgumentResolver;
import org.springframework.web.context.request.NativeWebRequest;

/**
 * 解析的分页器
 */
public class PaginationResolver implements WebArgumentResolver {

	public Object resolveArgument(MethodParameter methodParameter, NativeWebRequest webRequest) throws Exception {
		if (Pagination.class.isAssignableFrom(methodParameter.getParameterType())) {
			HttpServletRequest request = webRequest.getNativeRequest(HttpServletRequest.class);
			HttpServletResponse response = webRequest.getNativeResponse(HttpServletResponse.class);
			return new PaginationParser(request,response).parse();
		}
		return UNRESOLVED;
	}

}
