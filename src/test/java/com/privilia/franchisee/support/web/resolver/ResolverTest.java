/*
 * Checks two argument resolvers against the parameters of handler, picked by index through
 * reflection. LogonUserResolver returns the logged-on user stored as a request attribute, for both
 * the User and the Franchisee parameter. PaginationResolver builds a Pagination from the page and
 * size request parameters. For a parameter it does not serve, each resolver returns
 * WebArgumentResolver.UNRESOLVED, the value that tells Spring to try the next resolver. Each call
 * wraps the mock request in a fresh ServletWebRequest.
 */
package com.privilia.franchisee.support.web.resolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.user.Franchisee;
import com.privilia.franchisee.model.user.User;

import java.lang.reflect.Method;

import org.junit.Test;
import org.springframework.core.MethodParameter;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.bind.support.WebArgumentResolver;
import org.springframework.web.context.request.ServletWebRequest;

/**
 * LogonUserResolver and PaginationResolver on mock requests, for the parameters of handler below.
 */
public class ResolverTest {

	/**
	 * The key, the User class's full name, under which the logged-on user is stored and which
	 * LogonUserResolver reads.
	 */
	private static final String USER_ATTRIBUTE = "com.privilia.franchisee.model.user.User";

	/**
	 * The handler whose parameters are resolved.
	 */
	public void handler(User user, Franchisee franchisee, Pagination pagination, String other) {
	}

	/**
	 * Indexes follow handler's signature: 0 User, 1 Franchisee, 2 Pagination, 3 String. getMethod
	 * finds handler only because it is public with exactly these types.
	 */
	private static MethodParameter parameter(int index) throws NoSuchMethodException {
		Method method = ResolverTest.class.getMethod("handler", User.class, Franchisee.class, Pagination.class,
				String.class);
		return new MethodParameter(method, index);
	}

	private static ServletWebRequest request(MockHttpServletRequest request) {
		return new ServletWebRequest(request, new MockHttpServletResponse());
	}

	@Test
	public void logonUserComesFromTheUserRequestAttribute() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		Franchisee logon = new Franchisee(7L);
		request.setAttribute(USER_ATTRIBUTE, logon);
		LogonUserResolver resolver = new LogonUserResolver();

		assertSame(logon, resolver.resolveArgument(parameter(0), request(request)));
		// The very object stored in the request comes back for both parameter types, not a copy.
		assertSame(logon, resolver.resolveArgument(parameter(1), request(request)));
		// Even with the attribute present, a String parameter is left to other resolvers.
		assertSame(WebArgumentResolver.UNRESOLVED, resolver.resolveArgument(parameter(3), request(request)));
	}

	@Test
	public void logonUserIsUnresolvedWithoutTheAttribute() throws Exception {
		// Without the attribute the resolver returns UNRESOLVED, not null.
		assertSame(WebArgumentResolver.UNRESOLVED,
				new LogonUserResolver().resolveArgument(parameter(0), request(new MockHttpServletRequest())));
	}

	@Test
	public void paginationIsParsedFromPageAndSizeParameters() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setParameter("page", "3");
		request.setParameter("size", "50");
		PaginationResolver resolver = new PaginationResolver();

		Pagination pagination = (Pagination) resolver.resolveArgument(parameter(2), request(request));

		assertEquals(3, pagination.getPage());
		// The text "3" and "50" are parsed into the page and size numbers.
		assertEquals(50, pagination.getSize());
		// A parameter that is not a Pagination is left alone, even when page and size are present.
		assertSame(WebArgumentResolver.UNRESOLVED, resolver.resolveArgument(parameter(0), request(request)));
	}
}
